/*
 * Passes endpoint discovery events from Nearby Connections on to a managed handler under the Mono
 * runtime: an endpoint found with its info, or an endpoint lost. Registration in the static block
 * comes before any construction. The constructor activates the managed peer, and each override
 * forwards its arguments unchanged to a native method.
 */
package quaneza;

public class GNB_DiscoveryCallback
	extends com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		__md_methods = 
			"n_onEndpointFound:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/DiscoveredEndpointInfo;)V:GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler\n" +
			"n_onEndpointLost:(Ljava/lang/String;)V:GetOnEndpointLost_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.GNB+DiscoveryCallback, TCS", GNB_DiscoveryCallback.class, __md_methods);
	}


	public GNB_DiscoveryCallback ()
	{
		super ();
		// Activation runs only when this exact class is constructed, not for a subclass.
		if (getClass () == GNB_DiscoveryCallback.class)
			mono.android.TypeManager.Activate ("WhyIT.GNB+DiscoveryCallback, TCS", "", this, new java.lang.Object[] {  });
	}


	public void onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info)
	{
		n_onEndpointFound (endpointId, info);
	}

	private native void n_onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info);


	public void onEndpointLost (java.lang.String endpointId)
	{
		n_onEndpointLost (endpointId);
	}

	private native void n_onEndpointLost (java.lang.String endpointId);

	/**
	 * Stays null until the first add, so clearing earlier does nothing.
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
