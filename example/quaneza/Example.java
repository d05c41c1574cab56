// A start for the five callbacks: does the part that the app's Mono runtime, Nearby Connections
// and Android play in the app, then prints what reached each managed peer.
package quaneza;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import com.google.android.gms.nearby.connection.*;
import mono.android.TypeManager;

public class Example
{
	public static void main (String[] args)
	{
		GNB_DiscoveryCallback discovery = new GNB_DiscoveryCallback ();
		// Two finds and then a loss, so the discovery peer should hold three calls in this order,
		// each with its endpoint id and, for a find, the very info object passed here.
		discovery.onEndpointFound ("endpoint-1", new DiscoveredEndpointInfo ());
		discovery.onEndpointFound ("endpoint-2", new DiscoveredEndpointInfo ());
		discovery.onEndpointLost ("endpoint-1");

		GNB_ServerLifecycleCallback server = new GNB_ServerLifecycleCallback ();
		GNB_ClientLifecycleCallback client = new GNB_ClientLifecycleCallback ();
		// The same four calls go to both lifecycle callbacks; each object has its own peer, found
		// by identity, so their call lists stay apart.
		for (ConnectionLifecycleCallback lifecycle : new ConnectionLifecycleCallback[] { server, client }) {
			lifecycle.onConnectionInitiated ("endpoint-1", new ConnectionInfo ());
			lifecycle.onConnectionInitiated ("endpoint-2", new ConnectionInfo ());
			lifecycle.onConnectionResult ("endpoint-2", new ConnectionResolution ());
			lifecycle.onDisconnected ("endpoint-2");
		}

		GNB_PayloadCallBack payloads = new GNB_PayloadCallBack ();
		payloads.onPayloadReceived ("endpoint-2", new Payload ());
		payloads.onPayloadReceived ("endpoint-2", new Payload ());
		payloads.onPayloadTransferUpdate ("endpoint-2", new PayloadTransferUpdate ());

		GNB_ReceiverCallBack receiver = new GNB_ReceiverCallBack ();
		// onReceive is called directly here, not through a registered broadcast, with a wrapper
		// that has no base context.
		Context context = new ContextWrapper (null);
		receiver.onReceive (context, new Intent ("android.net.wifi.WIFI_STATE_CHANGED"));
		receiver.onReceive (context, new Intent ("android.location.PROVIDERS_CHANGED"));

		for (Object callback : new Object[] { discovery, server, client, payloads, receiver }) {
			// peerOf looks the object up by identity in the map that Activate fills, giving its
			// type name and every call Runtime recorded for it.
			TypeManager.Peer peer = TypeManager.peerOf (callback);
			System.out.println (peer.typeName ());
			// Calls print in the order they arrived, each as its handler name and argument list.
			for (TypeManager.Call call : peer.calls ())
				System.out.println ("  " + call.handler () + " " + call.arguments ());
		}
	}
}
