/*
 * Parallel arrays of max (eleven) slots hold vocabulary names, alternative tokens, rule grammars
 * and rule names, alongside a numberGuesses count.
 */
package com.ibm.speech.recognition;

import javax.speech.recognition.ResultToken;
import javax.speech.recognition.RuleGrammar;

class ResultInfo
{
  public final static int max = 11;
  String vocabNames[] = new String[max];
  ResultToken alternativeTokens[][] = new ResultToken[max][];
  RuleGrammar ruleGrammars[] = new RuleGrammar[max];
  String ruleNames[] = new String[max];
  int numberGuesses;
}
