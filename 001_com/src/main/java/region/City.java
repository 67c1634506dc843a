package region;

/**
 * One region of the address picker's data (assets/regions.json): its name and its code.
 */
public class City {
    public String name;
    public String code;

    public City(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
