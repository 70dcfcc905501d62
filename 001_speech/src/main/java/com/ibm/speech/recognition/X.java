package com.ibm.speech.recognition;

/**
 * Marks what is not implemented.
 */
class X
{
  static void ni()
  {
    throw new UnsupportedOperationException("not implemented");
  }
}
