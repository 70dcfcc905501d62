/*
 * Stand-in for the native speech recognition engine library libibmreco.so, which cannot be had
 * here: each native method of com.ibm.speech.recognition.RecoImpl forwards to the static method
 * of the same name of the Java stand-in engine com.ibm.speech.recognition.StandInEngine
 * (src/main/java beside this file), the RecoImpl first for instance methods. Java exceptions
 * thrown there stay pending and reach the caller.
 */
#include <jni.h>

#define ENGINE "com/ibm/speech/recognition/StandInEngine"
#define R "Lcom/ibm/speech/recognition/RecoImpl;"
#define S "Ljava/lang/String;"
#define SA "[Ljava/lang/String;"
#define C "Lcom/ibm/speech/recognition/"
#define NATIVE(name) JNICALL Java_com_ibm_speech_recognition_RecoImpl_##name

static jclass engine;

static jmethodID method(JNIEnv *env, const char *name, const char *sig)
{
    if (engine == NULL) {
        jclass c = (*env)->FindClass(env, ENGINE);
        if (c == NULL) return NULL;
        engine = (*env)->NewGlobalRef(env, c);
    }
    return (*env)->GetStaticMethodID(env, engine, name, sig);
}

/* the static engine method of the same name; returns from the native when it is missing */
#define M(name, sig) jmethodID m = method(env, #name, sig); if (m == NULL) return
#define CALL(type, ...) (*env)->CallStatic##type##Method(env, engine, m, __VA_ARGS__)
#define CALL0(type) (*env)->CallStatic##type##Method(env, engine, m)

/* instance methods without a result */
#define VOID0(name) JNIEXPORT void NATIVE(name)(JNIEnv *env, jobject self) \
    { M(name, "(" R ")V"); CALL(Void, self); }
#define VOID1(name, t1, s1) JNIEXPORT void NATIVE(name)(JNIEnv *env, jobject self, t1 a) \
    { M(name, "(" R s1 ")V"); CALL(Void, self, a); }
#define VOID2(name, t1, s1, t2, s2) JNIEXPORT void NATIVE(name)(JNIEnv *env, jobject self, t1 a, t2 b) \
    { M(name, "(" R s1 s2 ")V"); CALL(Void, self, a, b); }
#define VOID3(name, t1, s1, t2, s2, t3, s3) JNIEXPORT void NATIVE(name)(JNIEnv *env, jobject self, t1 a, t2 b, t3 c) \
    { M(name, "(" R s1 s2 s3 ")V"); CALL(Void, self, a, b, c); }
/* instance methods with an object result */
#define OBJ0(name, s0) JNIEXPORT jobject NATIVE(name)(JNIEnv *env, jobject self) \
    { M(name, "(" R ")" s0) NULL; return CALL(Object, self); }
#define OBJ1(name, s0, t1, s1) JNIEXPORT jobject NATIVE(name)(JNIEnv *env, jobject self, t1 a) \
    { M(name, "(" R s1 ")" s0) NULL; return CALL(Object, self, a); }

JNIEXPORT jstring NATIVE(version)(JNIEnv *env, jclass cls)
    { M(version, "()" S) NULL; return CALL0(Object); }
JNIEXPORT void NATIVE(dbg)(JNIEnv *env, jclass cls, jboolean flag)
    { M(dbg, "(Z)V"); CALL(Void, flag); }
JNIEXPORT void NATIVE(dbgFile)(JNIEnv *env, jclass cls, jstring file)
    { M(dbgFile, "(" S ")V"); CALL(Void, file); }

JNIEXPORT jboolean NATIVE(VV98)(JNIEnv *env, jobject self)
    { M(VV98, "(" R ")Z") JNI_FALSE; return CALL(Boolean, self); }
JNIEXPORT jint NATIVE(engineTimeMillis)(JNIEnv *env, jobject self)
    { M(engineTimeMillis, "(" R ")I") 0; return CALL(Int, self); }

VOID0(initialize)
VOID0(micOn)
VOID0(micOff)
VOID0(decoderOn)
VOID0(decoderOff)
VOID0(requestFocus)
VOID0(releaseFocus)
VOID0(deallocate)
VOID1(audioHost, jstring, S)
VOID1(audioSource, jstring, S)
VOID1(saveAudio, jboolean, "Z")
VOID1(forceFinalize, jboolean, "Z")
VOID1(undefine, jstring, S)
VOID1(enable, jstring, S)
VOID1(disable, jstring, S)
VOID1(newContext, jobjectArray, SA)
VOID1(train, jobjectArray, SA)
VOID1(playWords, jintArray, "[I")
VOID1(events, jobject, C "Callbacks;")
VOID2(defineVocab, jstring, S, jobjectArray, SA)
VOID2(addToVocab, jstring, S, jobjectArray, SA)
VOID2(removeFromVocab, jstring, S, jobjectArray, SA)
VOID2(discardSpeechData, jint, "I", jint, "I")
VOID2(compile, jstring, S, jstring, S)
VOID3(defineGrammar, jstring, S, jstring, S, jboolean, "Z")
VOID3(connect, jstring, S, jstring, S, jstring, S)
VOID3(queryAlternates, jintArray, "[I", jobject, C "ResultInfo;", jobjectArray, "[[Ljavax/speech/recognition/ResultToken;")
VOID3(queryPhraseAlternatives, jobject, C "ResultInfo;", jobjectArray, SA, jobjectArray, "[[Ljavax/speech/recognition/ResultToken;")

OBJ0(VVbin, S)
OBJ0(getDM, "[" C "DM;")
OBJ0(queryVocabs, SA)
OBJ0(queryDefault, C "IBMEngineCentral$Default;")
OBJ0(queryTasks, "[" C "IBMEngineCentral$Task;")
OBJ0(queryUsers, "[" C "IBMEngineCentral$User;")
OBJ1(queryEnrollIds, "[" C "IBMEngineCentral$EnrollId;", jstring, S)
OBJ1(tempFile, S, jstring, S)
