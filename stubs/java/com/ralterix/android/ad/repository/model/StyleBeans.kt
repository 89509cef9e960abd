package com.ralterix.android.ad.repository.model

// Stand-ins for the maker's ad SDK feed and insert ad settings: the button colours as strings.

class FeedBean(val buttonColor: String? = null, val buttonBorderColor: String? = null)

class InsertBean(val buttonColor: String? = null, val buttonBorderColor: String? = null)
