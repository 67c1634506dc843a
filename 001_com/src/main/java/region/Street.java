package region;

/**
 * One region of the address picker's data (assets/regions.json): its name and its code.
 */
public class Street {
    public String name;
    public String code;

    public Street(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
