package com.evrevio.Activity.invitelist

class Helpers {
    companion object{

        /**
         * Maps each label position in labels to an index in sections.
         */
        fun sectionsHelper(
            sections: List<String>,
            labels: ArrayList<String>
        ): HashMap<Int, Int> {
            val sectionsTranslator = HashMap<Int, Int>()
            var labelLocation = 0
            var actualLocation = 0
            // Example: sections [B, D] gives A→0, B→0, C→0, D→1, and every later label stays 1.
            for (label in labels) {
                // Labels without a section keep the location of the previous one
                if (sections.contains(label)) {
                    labelLocation = sections.indexOf(label)
                }
                sectionsTranslator[actualLocation++] = labelLocation
            }
            return sectionsTranslator
        }
    }

}
