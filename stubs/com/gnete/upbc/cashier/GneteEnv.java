// Stand-in for the Gnete cashier SDK (a pay service, not served): its server environments.
package com.gnete.upbc.cashier;

public enum GneteEnv {
    PRO
}
