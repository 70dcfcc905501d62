/*
 * Memberless abstract Node type that AWeeklyMonthlyend extends as its base.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PMonthlyend extends Node {
}
