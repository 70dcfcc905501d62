/*
 * Version string that RecoImpl.loadLibraries requires the native library to match.
 */
package com.ibm.speech.recognition;

class Version
{
  static String version = "000328";
}
