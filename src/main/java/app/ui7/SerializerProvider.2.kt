package app.ui7

// The kinds of SerializerProvider (SerializerProvider.kt) that wait on what is not in the build:
// kind 3 on ReportSections, kind 20 on AdapterFactories.emptyStringList (no file holds it).

import adapters.AdapterFactories

            3 -> {
                // the value is read but not used
                ReportSections.imageSize
                return Unit
            }
            20 -> {
                // the value is read but not used
                AdapterFactories.emptyStringList
                return Unit
            }
