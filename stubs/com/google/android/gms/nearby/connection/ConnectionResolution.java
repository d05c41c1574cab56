// Stand-in for Nearby Connections' ConnectionResolution, which no registry here serves: nothing calls a member of it.
package com.google.android.gms.nearby.connection;

public class ConnectionResolution
{
}
