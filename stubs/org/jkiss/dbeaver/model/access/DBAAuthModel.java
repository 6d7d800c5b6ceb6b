// Stand-in for the host application's API, with only what this plug-in calls.
package org.jkiss.dbeaver.model.access;

import java.util.Properties;

import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

public interface DBAAuthModel<CREDENTIALS extends DBAAuthCredentials> {

    CREDENTIALS createCredentials();

    CREDENTIALS loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration);

    void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, CREDENTIALS credentials);

    Object initAuthentication(DBRProgressMonitor monitor, DBPDataSource dataSource, CREDENTIALS credentials,
                              DBPConnectionConfiguration configuration, Properties connProperties);

    void endAuthentication(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, Properties connProperties);

    void refreshCredentials(DBRProgressMonitor monitor, DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, CREDENTIALS credentials);

    void collectConnectionProperties(DBPDataSourceContainer dataSourceContainer, CREDENTIALS credentials, DBPConnectionConfiguration configuration,
                                     Properties connProperties, boolean collectSecuredProps);
}
