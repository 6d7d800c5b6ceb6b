// Example that does the host application's part: saves, loads, shows and connects with the plug-in's credentials.
package example;

import java.lang.reflect.Method;
import java.util.Properties;

import com.renritor.db.yellowbrick.YellowbrickOAuthCredentials;
import com.renritor.db.yellowbrick.YellowbrickOAuthModel;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.meta.Property;
import org.jkiss.utils.CommonUtils;

public class ConnectExample {

    public static void main(String[] args) throws Exception {
        YellowbrickOAuthModel model = new YellowbrickOAuthModel();
        DBPDataSourceContainer container = new DBPDataSourceContainer() { };
        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();

        YellowbrickOAuthCredentials entered = model.createCredentials();
        entered.setIssuer(args.length > 0 ? args[0] : null);
        entered.setClientID(args.length > 1 ? args[1] : null);
        entered.setClientSecret(args.length > 2 ? args[2] : null);
        model.saveCredentials(container, configuration, entered);

        YellowbrickOAuthCredentials credentials = model.loadCredentials(container, configuration);
        for (Method getter : YellowbrickOAuthCredentials.class.getMethods()) {
            Property property = getter.getAnnotation(Property.class);
            if (property != null) {
                String value = (String) getter.invoke(credentials);
                System.out.println(getter.getName().substring(3) + ": " + (property.password() && !CommonUtils.isEmpty(value) ? "********" : value));
            }
        }
        if (!credentials.isComplete()) {
            System.err.println("The issuer and client ID are required.");
            System.exit(1);
        }
        Properties connProperties = new Properties();
        model.initAuthentication(null, () -> container, credentials, configuration, connProperties);
        System.out.println("Driver properties: " + connProperties);
        model.endAuthentication(container, configuration, connProperties);
    }
}
