/*
 * Serializable record of a named rule and its public flag. The engine grammar, vocabulary and
 * enabled fields are transient, so deserialized copies get null and false.
 */
package com.ibm.speech.recognition;

import java.io.Serializable;

import javax.speech.recognition.Rule;

class RuleInfo implements Serializable
{
  String name;
  Rule rule;
  boolean pub = false;
  transient String engineGrammar;
  transient String engineVocab;
  transient boolean enabled = false;
  transient String enabledAs = null;

  public String
  toString()
  {
	return "RuleInfo[" + name + "," + pub + "," + rule + "]";
  }
  
  RuleInfo(String name)
  {
    this.name = name;
  }
}
