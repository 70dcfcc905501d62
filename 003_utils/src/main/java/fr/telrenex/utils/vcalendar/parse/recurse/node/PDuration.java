/*
 * Memberless abstract Node type; both yearly nodes' duration slots use it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PDuration extends Node {
}
