/*
 * Subclasses Gson's TypeToken to capture the full generic type IntraListResponse<LocalizedItem>,
 * which Java's type erasure would otherwise lose at runtime.
 */
package com.jalmetix.zachranka.core.data.store;

import com.google.gson.reflect.TypeToken;
import app.model.LocalizedItem;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

class InfoListTypeToken extends TypeToken<IntraListResponse<LocalizedItem>>{}
