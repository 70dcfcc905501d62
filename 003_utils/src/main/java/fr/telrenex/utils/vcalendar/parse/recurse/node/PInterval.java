/*
 * Abstract Node type with no members; the yearly nodes' interval slot uses it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PInterval extends Node {
}
