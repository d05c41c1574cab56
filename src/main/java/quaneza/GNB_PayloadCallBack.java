/*
 * Forwards Nearby Connections payload events to a managed handler under the Mono runtime: a
 * payload received from an endpoint, and progress updates on a transfer. The static block
 * registers both native methods before any instance exists. The constructor activates the managed
 * peer, and the reference list keeps objects reachable on behalf of the managed side.
 */
package quaneza;

public class GNB_PayloadCallBack
	extends com.google.android.gms.nearby.connection.PayloadCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		__md_methods = 
			"n_onPayloadReceived:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/Payload;)V:GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler\n" +
			"n_onPayloadTransferUpdate:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/PayloadTransferUpdate;)V:GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.GNB+PayloadCallBack, TCS", GNB_PayloadCallBack.class, __md_methods);
	}


	public GNB_PayloadCallBack ()
	{
		super ();
		// Skipped for subclasses, so only an exact instance activates this managed type name.
		if (getClass () == GNB_PayloadCallBack.class)
			mono.android.TypeManager.Activate ("WhyIT.GNB+PayloadCallBack, TCS", "", this, new java.lang.Object[] {  });
	}


	public void onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload)
	{
		n_onPayloadReceived (endpointId, payload);
	}

	private native void n_onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload);


	/**
	 * Progress updates take the same path as received payloads, straight to the native method with
	 * no filtering or state kept on the Java side.
	 */
	public void onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update)
	{
		n_onPayloadTransferUpdate (endpointId, update);
	}

	private native void n_onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update);

	/**
	 * Lazily created on the first add; clearing empties it but keeps the list for reuse.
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
