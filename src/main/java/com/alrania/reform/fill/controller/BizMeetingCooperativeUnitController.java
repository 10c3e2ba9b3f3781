package com.alrania.reform.fill.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议协作单位 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizMeetingCooperativeUnit/v1/")
public class BizMeetingCooperativeUnitController {

}
