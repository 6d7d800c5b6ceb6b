// Stand-in for the host application's API, with only what this plug-in calls.
package org.jkiss.dbeaver.model;

public interface DBPDataSourceContainer {
}
