package com.ibm.speech.recognition;

import java.rmi.RemoteException;

import javax.speech.recognition.RecognizerProperties;

/**
 * The properties of an IBMRecognizer; they are sent to the engine when it connects.
 */
class Properties implements RecognizerProperties
{
  boolean resultAudioProvided = true;

  public boolean isResultAudioProvided()
  {
    return resultAudioProvided;
  }

  void go(IBMRecognizer r)
  {
    try {
      r.reco.saveAudio(resultAudioProvided);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
