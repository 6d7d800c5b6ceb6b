/*
 * Holds the three OAuth strings as a mutable bean whose getters are annotated as properties, the
 * ID and secret as passwords, and which the auth model fills from and writes back to the
 * connection configuration.
 */
package com.renritor.db.yellowbrick;

import org.jkiss.dbeaver.model.access.DBAAuthCredentials;
import org.jkiss.dbeaver.model.meta.Property;

public class YellowbrickOAuthCredentials implements DBAAuthCredentials {

    private String clientID;
    private String clientSecret;
    private String issuer;

    /**
     * Only the client ID and issuer are required, so a null secret still counts as complete; this
     * matches the model, which sends the secret only when it is non-empty.
     */
    public boolean isComplete() {
        return clientID != null && issuer != null;
    }

    @Property
    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    @Property(password = true)
    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Property(password = true)
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

}
