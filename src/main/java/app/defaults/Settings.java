package app.defaults;

/** One settings entry: its names and texts, its value and whether it is on. */
public final class Settings {
    /**
     * Plain mutable holder: every String starts null and enabled starts false.
     */
    public String name;
    public String title;
    public String description;
    public String icon;
    public String value;
    public String extra;
    public String tag;
    public boolean enabled;
}
