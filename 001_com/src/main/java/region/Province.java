package region;

/**
 * One region of the address picker's data (assets/regions.json): its name and its code.
 */
public class Province {
    public String name;
    public String code;

    public Province(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
