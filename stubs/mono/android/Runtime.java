// Stand-in for the Mono for Android runtime's Runtime, which can't be had here: register binds each
// native method of a callback's table through JNI (runtime.c), as the runtime does in the app, and
// every call of one reaches the managed peer of its object under the handler that the table names.
package mono.android;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime
{
	static {
		try {
			System.load (new File (Runtime.class.getResource ("libmonoandroid.so").toURI ()).getPath ());
		} catch (URISyntaxException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	// Handler names by class, name and JNI signature of the native method that they serve.
	private static final Map<String, String> handlers = new ConcurrentHashMap<> ();

	public static void register (String managedType, Class nativeClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] entry = line.split (":");
			bind (nativeClass, entry [0], entry [1]);
			handlers.put (key (nativeClass.getName (), entry [0], entry [1]), entry [2]);
		}
	}

	private static String key (String className, String name, String signature)
	{
		return className + "." + name + signature;
	}

	private static native void bind (Class nativeClass, String name, String signature);

	// runtime.c calls this from each bound native method, which is the frame below this one.
	private static void called (Object self, Object[] arguments)
	{
		StackWalker.StackFrame method = StackWalker.getInstance ().walk (frames -> frames.skip (1).findFirst ()).get ();
		String handler = handlers.get (key (method.getClassName (), method.getMethodName (), method.getDescriptor ()));
		TypeManager.peerOf (self).calls ().add (new TypeManager.Call (handler, Arrays.asList (arguments)));
	}
}
