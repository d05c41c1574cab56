/*
 * Hands each broadcast delivered to this receiver, with its context and intent, to a managed
 * handler under the Mono runtime through one native method registered in the static block. The
 * constructor activates the managed peer only for this exact class.
 */
package quaneza;

public class GNB_ReceiverCallBack
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.GNB+ReceiverCallBack, TCS", GNB_ReceiverCallBack.class, __md_methods);
	}


	public GNB_ReceiverCallBack ()
	{
		super ();
		if (getClass () == GNB_ReceiverCallBack.class)
			mono.android.TypeManager.Activate ("WhyIT.GNB+ReceiverCallBack, TCS", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Holds objects added for the managed side; it stays null until the first add.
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
