// Stand-in for the Gnete cashier SDK (a pay service, not served): only its configuration builder
// is called; no payment is made here.
package com.gnete.upbc.cashier;

public class GnetePayConfig {
    private final GneteEnv env;

    private GnetePayConfig(GneteEnv env) {
        this.env = env;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GneteEnv getEnv() {
        return env;
    }

    public static class Builder {
        private GneteEnv env;

        public Builder env(GneteEnv env) {
            this.env = env;
            return this;
        }

        public GnetePayConfig build() {
            return new GnetePayConfig(env);
        }
    }
}
