/*
 * Checks under Robolectric that each of the five callback classes hands its calls to a managed
 * peer that keeps them. Each test drives one callback, then asks TypeManager for the peer recorded
 * for that exact object and compares its type name and its calls, in order, with the expected
 * handler names and arguments. Broadcasts go through a registered receiver and the main looper.
 * Two further tests require that instances of anonymous subclasses get no peer, and that an object
 * given to monodroidAddReference stays reachable until monodroidClearReferences.
 */
package quaneza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.google.android.gms.nearby.connection.*;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.android.TypeManager.Call;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class GNBCallbacksTest
{
	// Builds the Call a peer should hold; Call is a record, so it equals a recorded one when the
	// handler string and the argument list match element by element.
	private static Call call (String handler, Object... arguments)
	{
		return new Call (handler, Arrays.asList (arguments));
	}

	// If the callback has no peer, peerOf returns null and the test fails on the first access.
	private static void assertCalls (Object callback, String typeName, Call... calls)
	{
		TypeManager.Peer peer = TypeManager.peerOf (callback);
		assertEquals (typeName, peer.typeName ());
		// The whole list must match, so a missing, extra or reordered call fails; the argument
		// classes don't override equals, so an argument matches only when it is the very object
		// passed in.
		assertEquals (List.of (calls), peer.calls ());
	}

	private static void assertLifecycleForwarded (ConnectionLifecycleCallback callback, String typeName)
	{
		// Two initiations with different ids and objects show that each call is kept on its own
		// and in order, not merged by endpoint.
		ConnectionInfo first = new ConnectionInfo (), second = new ConnectionInfo ();
		ConnectionResolution resolution = new ConnectionResolution ();
		callback.onConnectionInitiated ("a", first);
		callback.onConnectionInitiated ("b", second);
		callback.onConnectionResult ("b", resolution);
		callback.onDisconnected ("b");
		assertCalls (callback, typeName,
			call ("GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler", "a", first),
			call ("GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler", "b", second),
			call ("GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler", "b", resolution),
			call ("GetOnDisconnected_Ljava_lang_String_Handler", "b"));
	}

	@Test
	public void serverLifecycleReachesItsPeer ()
	{
		assertLifecycleForwarded (new GNB_ServerLifecycleCallback (), "WhyIT.GNB+ServerLifecycleCallback, TCS");
	}

	@Test
	public void clientLifecycleReachesItsPeer ()
	{
		assertLifecycleForwarded (new GNB_ClientLifecycleCallback (), "WhyIT.GNB+ClientLifecycleCallback, TCS");
	}

	@Test
	public void discoveryReachesItsPeer ()
	{
		GNB_DiscoveryCallback callback = new GNB_DiscoveryCallback ();
		DiscoveredEndpointInfo first = new DiscoveredEndpointInfo (), second = new DiscoveredEndpointInfo ();
		callback.onEndpointFound ("a", first);
		callback.onEndpointFound ("b", second);
		// Losing "a" after "b" was found checks that the loss is recorded with its own id as the
		// third call.
		callback.onEndpointLost ("a");
		assertCalls (callback, "WhyIT.GNB+DiscoveryCallback, TCS",
			call ("GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler", "a", first),
			call ("GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler", "b", second),
			call ("GetOnEndpointLost_Ljava_lang_String_Handler", "a"));
	}

	@Test
	public void payloadsReachTheirPeer ()
	{
		GNB_PayloadCallBack callback = new GNB_PayloadCallBack ();
		Payload first = new Payload (), second = new Payload ();
		PayloadTransferUpdate update = new PayloadTransferUpdate ();
		callback.onPayloadReceived ("a", first);
		callback.onPayloadReceived ("b", second);
		callback.onPayloadTransferUpdate ("b", update);
		assertCalls (callback, "WhyIT.GNB+PayloadCallBack, TCS",
			call ("GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler", "a", first),
			call ("GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler", "b", second),
			call ("GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler", "b", update));
	}

	@Test
	public void broadcastsReachTheReceiversPeer ()
	{
		// This base context is both where the receiver is registered and the first argument each
		// onReceive call is expected to carry.
		Context context = RuntimeEnvironment.getApplication ().getBaseContext ();
		GNB_ReceiverCallBack receiver = new GNB_ReceiverCallBack ();
		IntentFilter filter = new IntentFilter ("quaneza.FIRST");
		filter.addAction ("quaneza.SECOND");
		context.registerReceiver (receiver, filter);
		Intent first = new Intent ("quaneza.FIRST"), second = new Intent ("quaneza.SECOND");
		context.sendBroadcast (first);
		context.sendBroadcast (second);
		// Robolectric queues broadcasts on the main looper; idling it delivers both before the
		// check, in the order sent.
		shadowOf (Looper.getMainLooper ()).idle ();
		String handler = "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler";
		assertCalls (receiver, "WhyIT.GNB+ReceiverCallBack, TCS", call (handler, context, first), call (handler, context, second));
	}

	@Test
	public void subclassesAreNotActivatedUnderTheTypeName ()
	{
		// Each callback is subclassed anonymously; the test requires that constructing these
		// registers no peer, so peerOf finds nothing.
		Object[] subclasses = { new GNB_ServerLifecycleCallback () {}, new GNB_ClientLifecycleCallback () {},
			new GNB_DiscoveryCallback () {}, new GNB_PayloadCallBack () {}, new GNB_ReceiverCallBack () {} };
		for (Object subclass : subclasses)
			assertNull (TypeManager.peerOf (subclass));
	}

	// Leaves the only strong reference with the peer: the local goes out of scope on return, so
	// the weak reference alone shows whether the peer still holds the object.
	private static WeakReference<Object> addedTo (IGCUserPeer peer)
	{
		Object held = new Object ();
		peer.monodroidAddReference (held);
		return new WeakReference<> (held);
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		IGCUserPeer[] peers = { new GNB_ServerLifecycleCallback (), new GNB_ClientLifecycleCallback (),
			new GNB_DiscoveryCallback (), new GNB_PayloadCallBack (), new GNB_ReceiverCallBack () };
		for (IGCUserPeer peer : peers) {
			// Clearing first makes each round start from no references.
			peer.monodroidClearReferences ();
			WeakReference<Object> held = addedTo (peer);
			// A collection must not reclaim the object while the peer holds it.
			System.gc ();
			assertNotNull (held.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so up to ten tries are made before requiring that
			// clearing let the object go.
			for (int i = 0; i < 10 && held.get () != null; i++)
				System.gc ();
			assertNull (held.get ());
		}
	}
}
