/*
 * Abstract memberless Node type for the enddate slot of AWeeklyRval and the yearly Rval nodes.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PEnddate extends Node {
}
