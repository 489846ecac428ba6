/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.pelredor.clds.hcxy.activity.help;

public class BusinewssHistoryHistoryActivity  {
}
