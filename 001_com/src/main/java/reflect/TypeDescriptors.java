/*
 * Builds JVM type and method descriptor strings from reflected classes by appending recursively
 * into a shared buffer.
 */
package reflect;

import java.lang.reflect.Method;

/** Utilities for dealing with Java type descriptors.
 */
public class TypeDescriptors {
    /**
     * Arrays add one [ per dimension before recursing on the component type. Primitives map to
     * single letters, and other classes become L, the slash-separated name and a semicolon; for
     * example, String[][] gives [[Ljava/lang/String;.
     */
    public static void appendDescriptor(StringBuffer sb, Class clazz) {
        if (clazz.isArray()) {
            sb.append('[');
            appendDescriptor(sb, clazz.getComponentType());
            return;
        }
        if (clazz.isPrimitive()) {
            if (clazz == Void.TYPE) { sb.append('V'); }
            else if (clazz == Integer.TYPE) { sb.append('I'); }
            else if (clazz == Byte.TYPE) { sb.append('B'); }
            else if (clazz == Long.TYPE) { sb.append('J'); }
            else if (clazz == Double.TYPE) { sb.append('D'); }
            else if (clazz == Float.TYPE) { sb.append('F'); }
            else if (clazz == Character.TYPE) { sb.append('C'); }
            else if (clazz == Short.TYPE) { sb.append('S'); }
            else if (clazz == Boolean.TYPE) { sb.append('Z'); }
            else {
                // Unreachable in practice, since all nine primitive classes, void included, are
                // matched above.
                throw new RuntimeException("bad type: " + clazz.getName());
            }
        } else {
            sb.append('L');
            sb.append(clazz.getName().replace('.', '/'));
            sb.append(';');
        }
    }

    public static String methodDescriptor(Method m) {
        return buildMethodDescriptor
                (m.getParameterTypes(), m.getReturnType());
    }

    /**
     * Parameter descriptors go inside parentheses, followed by the return type. For example, (int,
     * String) returning void gives (ILjava/lang/String;)V.
     */
    public static String buildMethodDescriptor(Class[] args, Class ret) {
        StringBuffer sb = new StringBuffer();
        sb.append('(');
        for (int i = 0; i < args.length; i++) {
            appendDescriptor(sb, args[i]);
        }
        sb.append(')');
        appendDescriptor(sb, ret);
        return sb.toString();
    }
}
