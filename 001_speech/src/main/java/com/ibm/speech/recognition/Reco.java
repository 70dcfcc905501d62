/*
 * Remote interface to a speech recognition engine that can be called across JVMs through RMI, so
 * every method declares RemoteException. It covers audio setup, connecting a user, enrollment and
 * task with a Callbacks object, focus, microphone and decoder control, grammar and vocabulary
 * definition and rule enabling, result alternatives and playback, file work on the engine's host,
 * and queries of defaults, tasks, users, enroll ids and vocabularies. RecoImpl serves it either
 * locally or through a factory on another host.
 */
package com.ibm.speech.recognition;

import java.io.File;
import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.speech.recognition.GrammarException;
import javax.speech.recognition.ResultToken;

interface Reco extends Remote 
{
  boolean			VV98() throws RemoteException;
  void				audioHost(String host) throws RemoteException;
  void				audioSource(String source) throws RemoteException;
  void				saveAudio(boolean flag) throws RemoteException;
  
  /**
   * RecoImpl's version blocks until the connected callback has been made, which is why
   * InterruptedException can come back to the caller.
   */
  void				connect(String userId, String enrollId, String task, Callbacks rco) throws RemoteException, InterruptedException;
  void				deallocate() throws RemoteException;
  void				requestFocus() throws RemoteException;
  void				releaseFocus() throws RemoteException;
  void				micOn() throws RemoteException;
  void				micOff() throws RemoteException;
  void				decoderOn() throws RemoteException;
  void				decoderOff() throws RemoteException;
  void				forceFinalize(boolean flag) throws RemoteException;
  void				defineGrammar(String name, String compiled, boolean activate) throws RemoteException, GrammarException;
  void				defineVocab(String name, String[] words) throws RemoteException, GrammarException;
  void				addToVocab(String vocab, String[] words) throws RemoteException;
  void				removeFromVocab(String vocab, String[] words) throws RemoteException;
  void				newContext(String[] grammars) throws RemoteException;
  void				undefine(String name) throws RemoteException;
  void				enable(String rule) throws RemoteException;
  void				disable(String rule) throws RemoteException;
  void				queryAlternates(int[] serials, ResultInfo ri, ResultToken[][] out) throws RemoteException;
  void				queryPhraseAlternatives(ResultInfo ri, String[] words, ResultToken[][] out) throws RemoteException;
  void				discardSpeechData(int beginAt, int endAt) throws RemoteException;
  void				playWords(int[] serial) throws RemoteException;
  String			tempFile(String cand) throws RemoteException;
  /**
   * Opens a file for writing on the engine's host and returns a remote handle to it, which
   * RemoteOutputStream wraps as an ordinary OutputStream.
   */
  RemoteOutput		serverOpen(File tempFile) throws RemoteException, IOException;
  int				engineTimeMillis() throws RemoteException;
  String			VVbin() throws RemoteException;
  void				compile(String grxmlFile, String ceuxoFile) throws RemoteException;
  /**
   * mkdir and delete act on the file system of the JVM running the implementation, not on the
   * caller's file system.
   */
  void				mkdir(File userdir) throws RemoteException;
  void				delete(File file) throws RemoteException;
  DM[]				getDM() throws RemoteException;
  void				train(String[] dictationFile) throws RemoteException;
  /**
   * The no-argument form connects with no user, enrollment or task, and RecoImpl starts no event
   * thread for it.
   */
  void				connect() throws RemoteException;

  IBMEngineCentral.Default			queryDefault() throws RemoteException;
  IBMEngineCentral.Task[]			queryTasks() throws RemoteException;
  IBMEngineCentral.User[]			queryUsers() throws RemoteException;
  IBMEngineCentral.EnrollId[]				queryEnrollIds(String userid) throws RemoteException;
  
  String[]			queryVocabs() throws RemoteException;
}
