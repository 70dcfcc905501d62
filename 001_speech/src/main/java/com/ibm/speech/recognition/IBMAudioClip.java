/*
 * Plays back recognized words through the remote engine, identified by their tags. loop and stop
 * do nothing.
 */
package com.ibm.speech.recognition;

import java.applet.AudioClip;
import java.rmi.RemoteException;

class IBMAudioClip implements AudioClip {

    IBMRecognizer recognizer;
    int[] tags;

    IBMAudioClip(IBMRecognizer recognizer, int[] tags) {
        this.recognizer = recognizer;
        this.tags = tags;
    }

    public void play() {
        try {
            recognizer.reco.playWords(tags);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void loop() {
    }

    public void stop() {
    }

}
