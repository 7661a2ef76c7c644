// Stand-in for the azhon appupdate library 3.x (not served): small working replacement; the update options.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
