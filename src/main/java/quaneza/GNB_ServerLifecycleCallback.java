/*
 * Carries Nearby Connections lifecycle events for a connection to a managed handler under the Mono
 * runtime. It has the same three callbacks and native bindings as the client-side class, but
 * registers a different managed type name. Static registration happens at class initialization,
 * ahead of the constructor's activation. After that, each initiated connection, its result and its
 * disconnect reach the managed side with the endpoint id unchanged.
 */
package quaneza;

public class GNB_ServerLifecycleCallback
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		// Entries follow the pattern native name, JNI signature, handler getter, with each one
		// ending in a newline and the empty string closing the list.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.GNB+ServerLifecycleCallback, TCS", GNB_ServerLifecycleCallback.class, __md_methods);
	}


	public GNB_ServerLifecycleCallback ()
	{
		super ();
		// The exact-class check keeps a subclass from activating this managed type name.
		if (getClass () == GNB_ServerLifecycleCallback.class)
			mono.android.TypeManager.Activate ("WhyIT.GNB+ServerLifecycleCallback, TCS", "", this, new java.lang.Object[] {  });
	}


	public void onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info)
	{
		n_onConnectionInitiated (endpointId, info);
	}

	private native void n_onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info);


	public void onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		n_onConnectionResult (endpointId, resolution);
	}

	private native void n_onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution);


	public void onDisconnected (java.lang.String endpointId)
	{
		n_onDisconnected (endpointId);
	}

	private native void n_onDisconnected (java.lang.String endpointId);

	/**
	 * Keeps references added by the managed side reachable from this object until they are
	 * cleared; created on first use.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
