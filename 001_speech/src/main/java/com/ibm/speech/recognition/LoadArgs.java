package com.ibm.speech.recognition;

import java.net.URL;
import java.util.Vector;

/**
 * How a JSGF grammar is loaded: the base URL, whether to load, reload and load the imports, and
 * the vector that collects the grammars loaded.
 */
class LoadArgs
{
  static LoadArgs noLoad = new LoadArgs(null, false, false, false, null);

  URL url;
  boolean load;
  boolean reload;
  boolean loadImports;
  Vector gs;

  LoadArgs(URL url, boolean load, boolean reload, boolean loadImports, Vector gs)
  {
    this.url = url;
    this.load = load;
    this.reload = reload;
    this.loadImports = loadImports;
    this.gs = gs;
  }

  public String toString()
  {
    return "LoadArgs[" + url + "," + load + "," + reload + "," + loadImports + "]";
  }
}
