package com.ibm.speech.recognition;

import javax.speech.recognition.GrammarException;

/**
 * A syntax error in JSGF text, with its line.
 */
public class SyntaxError extends GrammarException
{
  int line;

  SyntaxError(String message, int line)
  {
    super("line " + line + ": " + message);
    this.line = line;
  }

  public int getLine()
  {
    return line;
  }
}
