// Stand-in for the Mono for Android runtime's IGCUserPeer, which can't be had here: how the
// runtime's garbage collector keeps a Java peer's references alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
