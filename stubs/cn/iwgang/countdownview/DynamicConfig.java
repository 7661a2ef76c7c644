// Stand-in for CountdownView's DynamicConfig (not served): which fields the countdown shows.
// A null field leaves the view's current setting.
package cn.iwgang.countdownview;

/**
 * Builds a single DynamicConfig; build() hands back that same instance, and any flag left unset
 * stays null.
 */
public class DynamicConfig {
    Boolean showDay, showHour, showMinute, showSecond, convertDaysToHours;

    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setShowDay(Boolean show) {
            config.showDay = show;
            return this;
        }

        public Builder setShowHour(Boolean show) {
            config.showHour = show;
            return this;
        }

        public Builder setShowMinute(Boolean show) {
            config.showMinute = show;
            return this;
        }

        public Builder setShowSecond(Boolean show) {
            config.showSecond = show;
            return this;
        }

        public Builder setConvertDaysToHours(Boolean convert) {
            config.convertDaysToHours = convert;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }
}
