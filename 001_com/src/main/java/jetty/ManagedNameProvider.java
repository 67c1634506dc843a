package jetty;

import component.ServerComponent;

import mbean.ManagedBean;

import org.eclipse.jetty.server.handler.b_2;

/**
 * Name provider that derives the context basis from the context handler enclosing the managed component.
 */
public class ManagedNameProvider extends ManagedBean {
    public ManagedNameProvider(Object managed) {
        super(managed);
    }

    @Override
    public String getContextBasis() {
        // Each step that yields null, or a managed object that is no ServerComponent, falls
        // through to the inherited basis.
        if (_managed != null && _managed instanceof ServerComponent) {
            org.eclipse.jetty.server.handler.a_2 server = ((ServerComponent) _managed).getServer();
            if (server != null) {
                org.eclipse.jetty.server.handler.c_2 contextHandler = b_2.Q2(
                        server.d(), org.eclipse.jetty.server.handler.c_2.class, server);
                if (contextHandler != null) {
                    String name = getContextName(contextHandler);
                    // A handler without a name also falls back rather than returning null.
                    if (name != null)
                        return name;
                }
            }
        }
        return super.getContextBasis();
    }
}
