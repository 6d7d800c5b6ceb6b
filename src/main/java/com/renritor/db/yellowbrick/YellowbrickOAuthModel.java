/*
 * Moves the three OAuth credential values between a connection configuration and the driver's
 * connection properties. loadCredentials reads them from the configuration's auth properties and
 * saveCredentials writes them back under the same keys. At connect time, initAuthentication copies
 * them into connProperties through collectConnectionProperties and returns the credentials object
 * as the auth result. No token is fetched here, and the refresh and end steps have empty bodies.
 */
package com.renritor.db.yellowbrick;

import java.util.Properties;

import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.utils.CommonUtils;

public class YellowbrickOAuthModel implements DBAAuthModel<YellowbrickOAuthCredentials> {

    @Override
    public YellowbrickOAuthCredentials createCredentials() {
        return new YellowbrickOAuthCredentials();
    }

    @Override
    public YellowbrickOAuthCredentials loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration) {
        // Each value is read under the same key that saveCredentials writes, so the two methods
        // must use matching constants.
        YellowbrickOAuthCredentials credentials = createCredentials();
        credentials.setClientID(configuration.getAuthProperty(YellowbrickOAuthConstants.CLIENT_ID));
        credentials.setClientSecret(configuration.getAuthProperty(YellowbrickOAuthConstants.CLIENT_SECRET));
        credentials.setIssuer(configuration.getAuthProperty(YellowbrickOAuthConstants.ISSUER));
        return credentials;
    }

    @Override
    public void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, YellowbrickOAuthCredentials credentials) {
        configuration.setAuthProperty(YellowbrickOAuthConstants.CLIENT_ID, credentials.getClientID());
        configuration.setAuthProperty(YellowbrickOAuthConstants.CLIENT_SECRET, credentials.getClientSecret());
        configuration.setAuthProperty(YellowbrickOAuthConstants.ISSUER, credentials.getIssuer());
    }

    @Override
    public Object initAuthentication(DBRProgressMonitor monitor, DBPDataSource dataSource,
                                     YellowbrickOAuthCredentials credentials, DBPConnectionConfiguration configuration,
                                     Properties connProperties) {
        // Passing true makes the secured values go into connProperties on every connect.
        collectConnectionProperties(dataSource.getContainer(), credentials, configuration, connProperties, true);
        return credentials;
    }

    public void endAuthentication(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration,
                                  Properties connProperties) {
    }

    /**
     * The body is empty, so the stored client ID, secret and issuer are used unchanged on each
     * connect.
     */
    @Override
    public void refreshCredentials(DBRProgressMonitor monitor, DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, YellowbrickOAuthCredentials credentials) {
    }

    @Override
    public void collectConnectionProperties(DBPDataSourceContainer dataSourceContainer, YellowbrickOAuthCredentials credentials, DBPConnectionConfiguration configuration, Properties connProperties, boolean collectSecuredProps) {
        // When secured properties are not requested, nothing is added, not even the issuer,
        // because all three puts sit behind this check.
        if (!collectSecuredProps) {
            return;
        }
        String clientID = credentials.getClientID();
        String clientSecret = credentials.getClientSecret();
        String issuer = credentials.getIssuer();

        // The issuer and client ID are put without a check, and Properties, as a Hashtable, throws
        // NullPointerException on a null value, so both must be set before connecting.
        connProperties.put(YellowbrickOAuthConstants.ISSUER, issuer);

        connProperties.put(YellowbrickOAuthConstants.CLIENT_ID, clientID);
        // A null or empty secret is left out entirely rather than sent as an empty value.
        if (!CommonUtils.isEmpty(clientSecret)) {
            connProperties.put(YellowbrickOAuthConstants.CLIENT_SECRET, clientSecret);
        }
    }
}
