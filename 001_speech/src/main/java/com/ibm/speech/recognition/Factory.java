package com.ibm.speech.recognition;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Makes recognition engines; FactoryImpl serves it over RMI.
 */
interface Factory extends Remote
{
  Reco makeReco() throws RemoteException;
}
