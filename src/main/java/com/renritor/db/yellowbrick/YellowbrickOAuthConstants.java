/*
 * Holds the shared property keys for the OAuth client ID, client secret and issuer values.
 */
package com.renritor.db.yellowbrick;

public class YellowbrickOAuthConstants {

    public static final String CLIENT_ID = "oauth2ClientId";
    public static final String CLIENT_SECRET = "oauth2ClientSecret";
    public static final String ISSUER = "oauth2Issuer";

    private YellowbrickOAuthConstants() {
    }
}
