/*
 * Four static Integer type codes: share 1, save 2, group 21, member 22.
 */
package app.model;

public class StatusCodes {
    public static Integer typeShare = 1;
    public static Integer typeSave = 2;
    public static Integer typeGroup = 21;
    public static Integer typeMember = 22;
}
