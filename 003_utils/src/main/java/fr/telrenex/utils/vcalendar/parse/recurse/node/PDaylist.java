/*
 * Abstract memberless Node type; AYearlybyday's daylist slot is declared with it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PDaylist extends Node {
}
