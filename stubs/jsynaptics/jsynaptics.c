/*
 * Stand-in for the touchpad driver behind libjsynaptics.so.
 *
 * The real library wraps a vendor touchpad driver and its devices, which cannot be had here.
 * This plain stand-in exports the 48 natives of net.selmetra.jsynaptics and simulates one
 * PS/2 touchpad, id 1. Each opened device replays packets queued by synthesizeMotion, then a
 * short fixed stroke: hover, touch, two moves, a hard press with the left button, release, lift.
 * Ids other than 1 are refused with INVALID_ID. On failure the ErrorCodeHolder receives the
 * error's list index and the raw code 1000 + index; on success it is cleared.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <errno.h>

#define PKG "net/selmetra/jsynaptics/"

/* list indices of the package's Native*Helper classes */
enum { ERR_ACCESS_DENIED, ERR_FAILED, ERR_INVALID_ID, ERR_INVALID_ARGUMENT, ERR_NOT_FOUND,
       ERR_NOT_IMPLEMENTED };
enum { CONN_ANY = 0, CONN_PS2 = 2 };
enum { TYPE_ANY = 0, TYPE_TOUCHPAD = 4 };
enum { CHANGE_CONFIGURATION = 0 };
enum { F_PROXIMITY = 0, F_TOUCHING = 1, F_HEAVY = 2, F_HARD = 3, F_MOTION = 11, F_MOVING = 12 };
enum { B_LEFT = 0, B_ANY = 7, B_LEFT_REPORTED = 22, B_ANY_REPORTED = 27 };

#define TOUCHPAD_ID 1
#define MAX_STATES 28
#define QUEUE_SIZE 64

typedef struct {
    jlong id, timestamp, x, y, z, w, dx, dy, mx, my;
    jint fingers[MAX_STATES], nfingers;
    jint buttons[MAX_STATES], nbuttons;
} packet;

typedef struct {
    packet queue[QUEUE_SIZE];
    int head, count;  /* packets from synthesizeMotion, delivered first */
    int script;       /* next packet of the fixed stroke */
    jlong next_id, last_x, last_y;
} device;

typedef struct { int unused; } manager;

/* one step of the fixed stroke: position, pressure, width, finger and button states */
typedef struct { jlong x, y, z, w; jint fingers[4]; int nf; jint buttons[4]; int nb; } step;

static const step stroke[] = {
    {2000, 3000, 10, 0, {F_PROXIMITY}, 1, {0}, 0},
    {2000, 3000, 60, 4, {F_PROXIMITY, F_TOUCHING}, 2, {0}, 0},
    {2500, 3000, 60, 4, {F_PROXIMITY, F_TOUCHING, F_MOTION, F_MOVING}, 4, {0}, 0},
    {3000, 3100, 60, 4, {F_PROXIMITY, F_TOUCHING, F_MOTION, F_MOVING}, 4, {0}, 0},
    {3000, 3100, 200, 6, {F_PROXIMITY, F_TOUCHING, F_HEAVY, F_HARD}, 4,
        {B_LEFT, B_ANY, B_LEFT_REPORTED, B_ANY_REPORTED}, 4},
    {3000, 3100, 60, 4, {F_PROXIMITY, F_TOUCHING}, 2, {0}, 0},
    {3000, 3100, 0, 0, {0}, 0, {0}, 0},
};
#define STROKE_LENGTH ((int) (sizeof stroke / sizeof stroke[0]))

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t change_cond = PTHREAD_COND_INITIALIZER;
static int pending_change = -1;
static device *owner = NULL;

static void *pointer(JNIEnv *env, jobject self) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "ptr", "J");
    return (void *) (intptr_t) (*env)->GetLongField(env, self, f);
}

static void set_error(JNIEnv *env, jobject holder, int index) {
    jclass c = (*env)->GetObjectClass(env, holder);
    (*env)->SetIntField(env, holder, (*env)->GetFieldID(env, c, "errorIndex", "I"), index);
    (*env)->SetLongField(env, holder, (*env)->GetFieldID(env, c, "errorCode", "J"),
                         index < 0 ? 0 : 1000 + index);
}

static jboolean fail(JNIEnv *env, jobject holder, int index) {
    set_error(env, holder, index);
    return JNI_FALSE;
}

static jboolean succeed(JNIEnv *env, jobject holder) {
    set_error(env, holder, -1);
    return JNI_TRUE;
}

static jintArray int_array(JNIEnv *env, const jint *values, jint n) {
    jintArray a = (*env)->NewIntArray(env, n);
    (*env)->SetIntArrayRegion(env, a, 0, n, values);
    return a;
}

static jobject make(JNIEnv *env, const char *cls, jlong a, jlong b, jlong c, jlong d) {
    char sig[96];
    jclass k = (*env)->FindClass(env, cls);
    strcpy(sig, "(JJJJ)L");
    strcat(sig, cls);
    strcat(sig, ";");
    return (*env)->CallStaticObjectMethod(env, k,
            (*env)->GetStaticMethodID(env, k, "getInstance", sig), a, b, c, d);
}

/* takes the next packet of a device; the lock is held */
static int next_packet(device *dev, packet *out) {
    if (dev->count > 0) {
        *out = dev->queue[dev->head];
        dev->head = (dev->head + 1) % QUEUE_SIZE;
        dev->count--;
    } else if (dev->script < STROKE_LENGTH) {
        const step *s = &stroke[dev->script++];
        memset(out, 0, sizeof *out);
        out->x = s->x; out->y = s->y; out->z = s->z; out->w = s->w;
        out->dx = out->mx = dev->script == 1 ? 0 : s->x - dev->last_x;
        out->dy = out->my = dev->script == 1 ? 0 : s->y - dev->last_y;
        memcpy(out->fingers, s->fingers, sizeof s->fingers);
        out->nfingers = s->nf;
        memcpy(out->buttons, s->buttons, sizeof s->buttons);
        out->nbuttons = s->nb;
    } else {
        return 0;
    }
    out->id = ++dev->next_id;
    out->timestamp = 1000 + 10 * out->id;
    dev->last_x = out->x;
    dev->last_y = out->y;
    return 1;
}

static jboolean fill(JNIEnv *env, jobject self, jlong packet_ptr) {
    int ok;
    pthread_mutex_lock(&lock);
    ok = next_packet(pointer(env, self), (packet *) (intptr_t) packet_ptr);
    pthread_mutex_unlock(&lock);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* ---- DeviceManager ---- */

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getNewPointerNative(
        JNIEnv *env, jclass cls, jobject holder) {
    manager *m = calloc(1, sizeof *m);
    if (m == NULL) return fail(env, holder, ERR_FAILED);
    succeed(env, holder);
    return (jlong) (intptr_t) m;
}

JNIEXPORT void JNICALL Java_net_selmetra_jsynaptics_DeviceManager_releaseNative(
        JNIEnv *env, jclass cls, jlong ptr) {
    free((void *) (intptr_t) ptr);
}

JNIEXPORT jlongArray JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getDeviceIdsNative(
        JNIEnv *env, jobject self, jint conn, jint type) {
    jlong id = TOUCHPAD_ID;
    int match = (conn == CONN_ANY || conn == CONN_PS2) && (type == TYPE_ANY || type == TYPE_TOUCHPAD);
    jlongArray a = (*env)->NewLongArray(env, match ? 1 : 0);
    if (match) (*env)->SetLongArrayRegion(env, a, 0, 1, &id);
    return a;
}

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_createDevicePtrNative(
        JNIEnv *env, jobject self, jlong id, jobject holder) {
    device *dev;
    if (id != TOUCHPAD_ID) return fail(env, holder, ERR_INVALID_ID);
    dev = calloc(1, sizeof *dev);
    if (dev == NULL) return fail(env, holder, ERR_FAILED);
    succeed(env, holder);
    return (jlong) (intptr_t) dev;
}

JNIEXPORT jstring JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getNativeLibVersionStringNative(
        JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "jsynaptics-stub 0.1");
}

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getNativeLibVersionNative(
        JNIEnv *env, jobject self) { return 0x001; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getDriverVersionNative(
        JNIEnv *env, jobject self) { return 0x100; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getDeviceCountNative(
        JNIEnv *env, jobject self) { return 1; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_DeviceManager_getMaxDeviceCountNative(
        JNIEnv *env, jobject self) { return 4; }

JNIEXPORT jint JNICALL Java_net_selmetra_jsynaptics_DeviceManager_waitForChangeNative(
        JNIEnv *env, jobject self, jlong ms) {
    jint change;
    pthread_mutex_lock(&lock);
    if (pending_change < 0 && ms > 0) {
        struct timespec until;
        clock_gettime(CLOCK_REALTIME, &until);
        until.tv_sec += ms / 1000;
        until.tv_nsec += (ms % 1000) * 1000000L;
        if (until.tv_nsec >= 1000000000L) { until.tv_sec++; until.tv_nsec -= 1000000000L; }
        while (pending_change < 0
               && pthread_cond_timedwait(&change_cond, &lock, &until) != ETIMEDOUT) {}
    }
    change = pending_change;
    pending_change = -1;
    pthread_mutex_unlock(&lock);
    return change;
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_DeviceManager_redetectDevicesNative(
        JNIEnv *env, jobject self, jobject holder) {
    pthread_mutex_lock(&lock);
    pending_change = CHANGE_CONFIGURATION;
    pthread_cond_broadcast(&change_cond);
    pthread_mutex_unlock(&lock);
    return succeed(env, holder);
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_DeviceManager_resyncHardwareConfigurationNative(
        JNIEnv *env, jobject self, jobject holder) {
    return succeed(env, holder);
}

/* ---- Device ---- */

JNIEXPORT void JNICALL Java_net_selmetra_jsynaptics_Device_releaseNative(
        JNIEnv *env, jclass cls, jlong ptr) {
    pthread_mutex_lock(&lock);
    if (owner == (device *) (intptr_t) ptr) owner = NULL;
    pthread_mutex_unlock(&lock);
    free((void *) (intptr_t) ptr);
}

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_createEmptyPacketNative(
        JNIEnv *env, jobject self, jobject holder) {
    packet *p = calloc(1, sizeof *p);
    if (p == NULL) return fail(env, holder, ERR_FAILED);
    succeed(env, holder);
    return (jlong) (intptr_t) p;
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_synthesizeMotionNative(
        JNIEnv *env, jobject self, jlong xm, jlong ym, jintArray flags, jobject holder) {
    device *dev = pointer(env, self);
    jint n = (*env)->GetArrayLength(env, flags), i;
    jint *f = (*env)->GetIntArrayElements(env, flags, NULL);
    packet *p, *prev;
    for (i = 0; i < n; i++) {
        if (f[i] < 0 || f[i] > 24) {
            (*env)->ReleaseIntArrayElements(env, flags, f, JNI_ABORT);
            return fail(env, holder, ERR_INVALID_ARGUMENT);
        }
    }
    pthread_mutex_lock(&lock);
    if (dev->count == QUEUE_SIZE) {
        pthread_mutex_unlock(&lock);
        (*env)->ReleaseIntArrayElements(env, flags, f, JNI_ABORT);
        return fail(env, holder, ERR_FAILED);
    }
    /* a motion starts from the packet queued before it, else from the last one read */
    prev = dev->count > 0 ? &dev->queue[(dev->head + dev->count - 1) % QUEUE_SIZE] : NULL;
    p = &dev->queue[(dev->head + dev->count++) % QUEUE_SIZE];
    memset(p, 0, sizeof *p);
    p->x = (prev ? prev->x : dev->last_x) + xm;
    p->y = (prev ? prev->y : dev->last_y) + ym;
    p->dx = p->mx = xm;
    p->dy = p->my = ym;
    for (i = 0; i < n; i++) /* flag numbering to mask numbering */
        p->buttons[p->nbuttons++] = f[i] + (f[i] >= 7) + (f[i] >= 20);
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseIntArrayElements(env, flags, f, JNI_ABORT);
    return succeed(env, holder);
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_synthesizePacketNative(
        JNIEnv *env, jobject self, jlong packet_ptr, jobject holder) {
    return fail(env, holder, ERR_NOT_IMPLEMENTED);
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_acquireNative(
        JNIEnv *env, jobject self) {
    device *dev = pointer(env, self);
    jboolean ok;
    pthread_mutex_lock(&lock);
    ok = owner == NULL || owner == dev;
    if (ok) owner = dev;
    pthread_mutex_unlock(&lock);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_unacquireNative(
        JNIEnv *env, jobject self) {
    device *dev = pointer(env, self);
    jboolean ok;
    pthread_mutex_lock(&lock);
    ok = owner == dev;
    if (ok) owner = NULL;
    pthread_mutex_unlock(&lock);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_waitForNextPacketNative(
        JNIEnv *env, jobject self, jlong packet_ptr, jlong ms) {
    struct timespec pause;
    if (fill(env, self, packet_ptr)) return JNI_TRUE;
    /* nothing more will come: wait out a bounded timeout, return at once for "for ever" */
    if (ms > 0) {
        pause.tv_sec = ms / 1000;
        pause.tv_nsec = (ms % 1000) * 1000000L;
        nanosleep(&pause, NULL);
    }
    return JNI_FALSE;
}

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Device_peekNextPacketIdNative(
        JNIEnv *env, jobject self) {
    device *dev = pointer(env, self);
    int pending;
    jlong id;
    jclass c;
    pthread_mutex_lock(&lock);
    pending = dev->count > 0 || dev->script < STROKE_LENGTH;
    id = dev->next_id + 1;
    pthread_mutex_unlock(&lock);
    if (!pending) return NULL;
    c = (*env)->FindClass(env, "java/lang/Long");
    return (*env)->CallStaticObjectMethod(env, c,
            (*env)->GetStaticMethodID(env, c, "valueOf", "(J)Ljava/lang/Long;"), id);
}

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_getNextPacketNative(
        JNIEnv *env, jobject self, jlong packet_ptr) {
    return fill(env, self, packet_ptr);
}

JNIEXPORT jint JNICALL Java_net_selmetra_jsynaptics_Device_getConnectionTypeIndexNative(
        JNIEnv *env, jobject self) { return CONN_PS2; }

JNIEXPORT jint JNICALL Java_net_selmetra_jsynaptics_Device_getDeviceTypeIndexNative(
        JNIEnv *env, jobject self) { return TYPE_TOUCHPAD; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_getFirmwareVersionNative(
        JNIEnv *env, jobject self) { return 0x700; }

JNIEXPORT jstring JNICALL Java_net_selmetra_jsynaptics_Device_getPlugNPlayIDNative(
        JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, "STB0001"); }

JNIEXPORT jstring JNICALL Java_net_selmetra_jsynaptics_Device_getDeviceNameNative(
        JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, "Stub TouchPad"); }

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_isEnabledNative(
        JNIEnv *env, jobject self) { return JNI_TRUE; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_getXResolutionNative(
        JNIEnv *env, jobject self) { return 85; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_getYResolutionNative(
        JNIEnv *env, jobject self) { return 94; }

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Device_getTotalRangeNative(
        JNIEnv *env, jobject self) { return make(env, PKG "Area", 1000, 1000, 6000, 5000); }

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Device_getRimAreaNative(
        JNIEnv *env, jobject self) { return make(env, PKG "Area", 1100, 1100, 5900, 4900); }

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Device_getBorderAreaNative(
        JNIEnv *env, jobject self) { return make(env, PKG "Area", 1300, 1300, 5700, 4700); }

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Device_getWideBorderAreaNative(
        JNIEnv *env, jobject self) { return make(env, PKG "Area", 1600, 1600, 5400, 4400); }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_getMaxZNative(
        JNIEnv *env, jobject self) { return 255; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Device_getTouchThresholdZNative(
        JNIEnv *env, jobject self) { return 30; }

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_hasMiddleButtonNative(
        JNIEnv *env, jobject self) { return JNI_FALSE; }

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_hasUpDownButtonsNative(
        JNIEnv *env, jobject self) { return JNI_FALSE; }

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_canDetectMultiFingersNative(
        JNIEnv *env, jobject self) { return JNI_FALSE; }

JNIEXPORT jboolean JNICALL Java_net_selmetra_jsynaptics_Device_canRecognizeFingerWidthNative(
        JNIEnv *env, jobject self) { return JNI_TRUE; }

/* ---- Packet ---- */

JNIEXPORT void JNICALL Java_net_selmetra_jsynaptics_Packet_releaseNative(
        JNIEnv *env, jclass cls, jlong ptr) {
    free((void *) (intptr_t) ptr);
}

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Packet_getPacketIDNative(
        JNIEnv *env, jobject self) { return ((packet *) pointer(env, self))->id; }

JNIEXPORT jlong JNICALL Java_net_selmetra_jsynaptics_Packet_getTimestampNative(
        JNIEnv *env, jobject self) { return ((packet *) pointer(env, self))->timestamp; }

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Packet_getRawPositionNative(
        JNIEnv *env, jobject self) {
    packet *p = pointer(env, self);
    return make(env, PKG "Position", p->x, p->y, p->z, p->w);
}

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Packet_getFilteredPositionNative(
        JNIEnv *env, jobject self) {
    return Java_net_selmetra_jsynaptics_Packet_getRawPositionNative(env, self);
}

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Packet_getPositionDeltasNative(
        JNIEnv *env, jobject self) {
    packet *p = pointer(env, self);
    return make(env, PKG "Position", p->dx, p->dy, 0, 0);
}

JNIEXPORT jobject JNICALL Java_net_selmetra_jsynaptics_Packet_getMickeysNative(
        JNIEnv *env, jobject self) {
    packet *p = pointer(env, self);
    return make(env, PKG "Position", p->mx, p->my, 0, 0);
}

JNIEXPORT jintArray JNICALL Java_net_selmetra_jsynaptics_Packet_getFingerStateNative(
        JNIEnv *env, jobject self) {
    packet *p = pointer(env, self);
    return int_array(env, p->fingers, p->nfingers);
}

JNIEXPORT jintArray JNICALL Java_net_selmetra_jsynaptics_Packet_getButtonStateNative(
        JNIEnv *env, jobject self) {
    packet *p = pointer(env, self);
    return int_array(env, p->buttons, p->nbuttons);
}
