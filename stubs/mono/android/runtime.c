/* Stand-in for the Mono for Android runtime's native side, which can't be had here: binds each
   native method that Runtime.register names to one of two entry points, by its count of object
   arguments, and they hand the object and its arguments to Runtime.called. */
#include <jni.h>

static jclass runtime, object;
static jmethodID called;

static void forward (JNIEnv *env, jobject self, jsize count, jobject first, jobject second)
{
	jobjectArray arguments = (*env)->NewObjectArray (env, count, object, first);
	if (count > 1)
		(*env)->SetObjectArrayElement (env, arguments, 1, second);
	(*env)->CallStaticVoidMethod (env, runtime, called, self, arguments);
}

static void call1 (JNIEnv *env, jobject self, jobject first)
{
	forward (env, self, 1, first, NULL);
}

static void call2 (JNIEnv *env, jobject self, jobject first, jobject second)
{
	forward (env, self, 2, first, second);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass nativeClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		called = (*env)->GetStaticMethodID (env, cls, "called", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	/* Every argument here is an object, so each ';' before the ')' ends one. */
	int count = 0;
	for (const char *c = s; *c && *c != ')'; c++)
		count += *c == ';';
	JNINativeMethod method = { (char *) n, (char *) s, count == 1 ? (void *) call1 : (void *) call2 };
	(*env)->RegisterNatives (env, nativeClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
