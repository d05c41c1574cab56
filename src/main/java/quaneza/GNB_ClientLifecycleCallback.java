/*
 * Relays Nearby Connections lifecycle events for a connection (its start, its result and its
 * disconnect) from Java into a managed handler running under the Mono runtime. The static block
 * registers three native methods before any instance can exist. The constructor then activates the
 * matching managed object. Each callback passes its arguments unchanged to its native counterpart,
 * and the reference list keeps Java objects reachable while the managed side holds them.
 */
package quaneza;

public class GNB_ClientLifecycleCallback
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		// Each entry gives the native method name, its JNI signature and the managed getter that
		// supplies the handler, ending in a newline; the empty string closes the list.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.GNB+ClientLifecycleCallback, TCS", GNB_ClientLifecycleCallback.class, __md_methods);
	}


	public GNB_ClientLifecycleCallback ()
	{
		super ();
		// Only an instance of exactly this class activates the managed type here; for a subclass
		// the check fails and this type name is not activated.
		if (getClass () == GNB_ClientLifecycleCallback.class)
			mono.android.TypeManager.Activate ("WhyIT.GNB+ClientLifecycleCallback, TCS", "", this, new java.lang.Object[] {  });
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
	 * Created lazily on the first added reference, so clearing before any add is a no-op.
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
