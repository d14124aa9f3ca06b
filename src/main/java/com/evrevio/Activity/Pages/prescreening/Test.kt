/*
 * Declares an empty class with no properties, methods or behaviour.
 */
package com.evrevio.Activity.Pages.prescreening

class Test
