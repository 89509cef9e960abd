/*
 * Builds one shared Settings instance when the class loads: value is "0", enabled is false, and
 * every other field shown is null.
 */
package app.defaults;

public abstract class DefaultSettings {
    public static final Settings defaults;

    static {
        Settings settings = new Settings();
        settings.name = null;
        settings.title = null;
        settings.description = null;
        settings.icon = null;
        settings.value = "0";
        settings.extra = null;
        settings.tag = null;
        settings.enabled = false;
        defaults = settings;
    }
}
