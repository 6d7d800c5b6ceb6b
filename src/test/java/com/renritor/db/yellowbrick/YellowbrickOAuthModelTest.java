/*
 * Checks the OAuth credential model end to end. saveAndLoad saves filled-in credentials into a
 * fresh configuration and loads them back, and connect passes the loaded copy to
 * initAuthentication and returns the driver properties it filled. The last test reads each
 * getter's Property annotation by reflection.
 */
package com.renritor.db.yellowbrick;

import static com.renritor.db.yellowbrick.YellowbrickOAuthConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Properties;

import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.meta.Property;
import org.junit.jupiter.api.Test;

class YellowbrickOAuthModelTest {

    private final YellowbrickOAuthModel model = new YellowbrickOAuthModel();
    private final DBPDataSourceContainer container = new DBPDataSourceContainer() { };

    private YellowbrickOAuthCredentials saveAndLoad(String issuer, String clientID, String clientSecret) {
        YellowbrickOAuthCredentials credentials = model.createCredentials();
        credentials.setIssuer(issuer);
        credentials.setClientID(clientID);
        credentials.setClientSecret(clientSecret);
        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        model.saveCredentials(container, configuration, credentials);
        return model.loadCredentials(container, configuration);
    }

    private Properties connect(YellowbrickOAuthCredentials credentials) {
        Properties props = new Properties();
        // The lambda implements DBPDataSource through its single getContainer method, and monitor
        // and configuration are null. The model must return the very same credentials instance.
        assertSame(credentials, model.initAuthentication(null, () -> container, credentials, null, props));
        return props;
    }

    @Test
    void savedSettingsLoadBackAndReachTheDriver() {
        YellowbrickOAuthCredentials loaded = saveAndLoad("iss", "id", "secret");
        assertEquals("iss", loaded.getIssuer());
        // Properties extends Hashtable, so this equality holds only if the driver gets exactly
        // these three entries and nothing else.
        assertEquals(Map.of(ISSUER, "iss", CLIENT_ID, "id", CLIENT_SECRET, "secret"), connect(loaded));
    }

    @Test
    void completeNeedsIssuerAndClientIdButNotSecret() {
        assertTrue(saveAndLoad("iss", "id", null).isComplete());
        assertFalse(saveAndLoad(null, "id", "secret").isComplete());
        assertFalse(saveAndLoad("iss", null, "secret").isComplete());
    }

    @Test
    void emptySecretAndUnsecuredCollectionAreLeftOut() {
        // An empty secret must leave the CLIENT_SECRET key out, not map it to an empty string.
        assertEquals(Map.of(ISSUER, "iss", CLIENT_ID, "id"), connect(saveAndLoad("iss", "id", "")));
        Properties props = new Properties();
        // Passing false for collectSecuredProps, with a null configuration, must add nothing at
        // all, even for full credentials.
        model.collectConnectionProperties(container, saveAndLoad("iss", "id", "secret"), null, props, false);
        assertTrue(props.isEmpty());
    }

    @Test
    void clientIdAndSecretArePasswordProperties() throws Exception {
        assertFalse(password("getIssuer"));
        assertTrue(password("getClientID"));
        assertTrue(password("getClientSecret"));
    }

    /**
     * A getter without Property gives null here, so the test fails with NullPointerException.
     */
    private static boolean password(String getter) throws Exception {
        return YellowbrickOAuthCredentials.class.getMethod(getter).getAnnotation(Property.class).password();
    }
}
