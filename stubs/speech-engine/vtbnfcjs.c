/*
 * Stand-in for the native audio library libvtbnfcjs.so of the speech recognition engine, which
 * cannot be had here: RecoImpl only loads it, so it is empty.
 */
typedef int vtbnfcjs_empty;
