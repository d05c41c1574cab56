// Stand-in for the Mono for Android runtime's TypeManager, which can't be had here: Activate makes
// the managed peer of a Java object, which keeps its type name and, in the order they came, the
// calls that Runtime hands it.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class TypeManager
{
	public record Peer (String typeName, List<Call> calls) {}

	public record Call (String handler, List<Object> arguments) {}

	private static final Map<Object, Peer> peers = Collections.synchronizedMap (new IdentityHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		peers.put (instance, new Peer (typeName, Collections.synchronizedList (new ArrayList<> ())));
	}

	public static Peer peerOf (Object instance)
	{
		return peers.get (instance);
	}
}
