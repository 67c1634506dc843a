/*
 * JMX MBean that names a managed handler after the context handler enclosing it. It falls back to
 * the default basis when no enclosing context or name is found.
 */
package jetty;

import org.eclipse.jetty.server.Server;

import org.eclipse.jetty.server.handler.jmx.AbstractHandlerMBean;

import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.server.handler.AbstractHandlerContainer;
import org.eclipse.jetty.server.handler.ContextHandler;

/**
 * Name provider that derives the context basis from the context handler enclosing the managed component.
 */
public class ManagedNameProvider extends AbstractHandlerMBean {
    public ManagedNameProvider(Object managed) {
        super(managed);
    }

    @Override
    public String getObjectContextBasis() {
        // Only handlers attached to a server can be searched; anything else uses the inherited
        // basis.
        if (_managed != null && _managed instanceof AbstractHandler) {
            Server server = ((AbstractHandler) _managed).getServer();
            if (server != null) {
                // Searches the server's handler tree for the ContextHandler that contains the
                // managed handler.
                ContextHandler contextHandler = AbstractHandlerContainer.findContainerOf(
                        server.getServer(), ContextHandler.class, (AbstractHandler) _managed);
                if (contextHandler != null) {
                    String name = getContextName(contextHandler);
                    if (name != null)
                        return name;
                }
            }
        }
        return super.getObjectContextBasis();
    }
}
