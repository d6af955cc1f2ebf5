/*
 * Stand-in for the maker's native image library (HiFastplay.so), which can't be had here.
 * Each JNIMakeBin native method hands its arguments to the static method of the same name in
 * com.selnelor.fastplay.stub.HiFastplayStub and returns its result; that class writes and reads
 * the stand-in's own bin format. The project's classes are passed as Object and Object[].
 * FindClass searches JNIMakeBin's class loader, so the stub class must be visible to it.
 */
#include <jni.h>

#define STUB_CLASS "com/selnelor/fastplay/stub/HiFastplayStub"
#define OBJ "Ljava/lang/Object;"
#define STR "Ljava/lang/String;"

/* Looks up the stub method; on failure an exception is pending and NULL is returned. */
static jmethodID find(JNIEnv *env, jclass *cls, const char *name, const char *sig)
{
	*cls = (*env)->FindClass(env, STUB_CLASS);
	if (*cls == NULL) {
		return NULL;
	}
	return (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeBaseBin(JNIEnv *env,
		jobject self, jobjectArray disp, jobjectArray sound, jobjectArray i2s, jstring path,
		jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeBaseBin", "([" OBJ "[" OBJ "[" OBJ STR STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, disp, sound, i2s, path, chip) : -1;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeDvbBin(JNIEnv *env,
		jobject self, jobject param, jstring target)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeDvbBin", "(" OBJ STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, param, target) : -1;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeLogoBin(JNIEnv *env,
		jobject self, jstring logo, jstring logo1, jstring target, jint quality,
		jint quality1, jboolean notConvertJpg, jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeLogoBin", "(" STR STR STR "IIZ" STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, logo, logo1, target, quality,
			quality1, notConvertJpg, chip) : -1;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_convertLogoToJPG(JNIEnv *env,
		jobject self, jstring src, jstring dest, jint quality, jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "convertLogoToJPG", "(" STR STR "I" STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, src, dest, quality, chip) : -1;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeTsBin(JNIEnv *env,
		jobject self, jobject param, jstring ts, jstring target)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeTsBin", "(" OBJ STR STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, param, ts, target) : -1;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeMultiTsBin(JNIEnv *env,
		jobject self, jintArray delays, jstring h264, jstring target)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeMultiTsBin", "([I" STR STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, delays, h264, target) : -1;
}

JNIEXPORT jobject JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_readDisplay(JNIEnv *env,
		jobject self, jint offset, jobject obj, jstring path, jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "readDisplay", "(I" OBJ STR STR ")" OBJ);
	return m ? (*env)->CallStaticObjectMethod(env, cls, m, offset, obj, path, chip) : NULL;
}

JNIEXPORT jobject JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_readSound(JNIEnv *env,
		jobject self, jint offset, jobject obj, jstring path, jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "readSound", "(I" OBJ STR STR ")" OBJ);
	return m ? (*env)->CallStaticObjectMethod(env, cls, m, offset, obj, path, chip) : NULL;
}

JNIEXPORT jobject JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_readI2SMode(JNIEnv *env,
		jobject self, jint offset, jint type, jobject obj, jstring path, jstring chip)
{
	jclass cls;
	jmethodID m = find(env, &cls, "readI2SMode", "(II" OBJ STR STR ")" OBJ);
	return m ? (*env)->CallStaticObjectMethod(env, cls, m, offset, type, obj, path, chip) : NULL;
}

JNIEXPORT jint JNICALL Java_com_selnelor_fastplay_jni_JNIMakeBin_makeMusicBin(JNIEnv *env,
		jobject self, jobject param, jstring pcm, jstring target)
{
	jclass cls;
	jmethodID m = find(env, &cls, "makeMusicBin", "(" OBJ STR STR ")I");
	return m ? (*env)->CallStaticIntMethod(env, cls, m, param, pcm, target) : -1;
}
